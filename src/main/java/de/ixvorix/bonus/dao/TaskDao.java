package de.ixvorix.bonus.dao;

import de.ixvorix.bonus.models.entities.TaskEntity;

import java.util.List;

import q3.q0_2;

public interface TaskDao {
    Object delete(TaskEntity taskEntity, B9.d_2 continuation);

    /**
     * Same shape as RedemptionDao: lookup by id, paging source, upsert and delete.
     */
    aa.i getTaskById(int id);

    q0_2 pagingSource();

    Object upsertAll(List<TaskEntity> list, B9.d_2 continuation);
}
