package de.ixvorix.bonus.dao;

import de.ixvorix.bonus.models.entities.BonusEntity;

import java.util.List;

public interface BonusDao {
    /**
     * Bonus ids are int here, while conversation message ids are long.
     */
    Object getById(int id, B9.d_2 continuation);

    Object upsertAll(List<BonusEntity> list, B9.d_2 continuation);
}
