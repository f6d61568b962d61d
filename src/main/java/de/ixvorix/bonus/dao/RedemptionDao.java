package de.ixvorix.bonus.dao;

import de.ixvorix.bonus.models.entities.RedemptionEntity;

import java.util.List;

import q3.q0_2;

public interface RedemptionDao {
    Object delete(RedemptionEntity redemptionEntity, B9.d_2 continuation);

    Object getRedemptionByBonusIdAndRedeemable(int bonusId, B9.d_2 continuation);

    /**
     * Returns an aa.i rather than a result through a continuation.
     */
    aa.i getRedemptionById(int id);

    q0_2 pagingSource();

    Object upsertAll(List<RedemptionEntity> list, B9.d_2 continuation);
}
