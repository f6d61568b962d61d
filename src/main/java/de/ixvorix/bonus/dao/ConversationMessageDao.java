package de.ixvorix.bonus.dao;

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity;
import de.ixvorix.bonus.models.entities.ConversationMessageEntity;

import java.util.List;

public interface ConversationMessageDao {
    /**
     * Attachments can be deleted by attachment, by message, by a list of messages, or by
     * conversation.
     */
    Object deleteAttachmentById(long attachmentId, B9.d_2 continuation);

    Object deleteAttachmentsForConversation(long conversationId, B9.d_2 continuation);

    Object deleteAttachmentsForMessage(long messageId, B9.d_2 continuation);

    Object deleteAttachmentsForMessages(List<Long> messageIds, B9.d_2 continuation);

    Object deleteById(long id, B9.d_2 continuation);

    Object deleteByIds(List<Long> ids, B9.d_2 continuation);

    Object deleteForConversation(long conversationId, B9.d_2 continuation);

    /**
     * The only method here without a continuation. It returns an aa.i for one conversation.
     */
    aa.i observeMessages(long conversationId);

    Object updateSendState(long id, String sendState, B9.d_2 continuation);

    Object upsert(ConversationMessageEntity conversationMessageEntity, B9.d_2 continuation);

    Object upsertAll(List<ConversationMessageEntity> list, B9.d_2 continuation);

    Object upsertAttachments(List<ConversationAttachmentEntity> list, B9.d_2 continuation);

    Object getAttachmentsForMessage(long messageId, B9.d_2 continuation);

    Object getByClientUuid(String clientUuid, B9.d_2 continuation);

    Object getById(long id, B9.d_2 continuation);

    /**
     * Both this and deleteAttachmentsForMessages run through DaoQueryFunction with an SQL string
     * and an id list.
     */
    Object getLocalSourcePaths(List<Long> messageIds, B9.d_2 continuation);

    Object getMinMessageId(B9.d_2 continuation);

    Object getNewestServerMessageId(long conversationId, B9.d_2 continuation);

    Object getNewestVisibleMessage(long conversationId, B9.d_2 continuation);

    Object getOldestServerMessageId(long conversationId, B9.d_2 continuation);

    Object getPrunableMessageIds(long conversationId, int keepCount, B9.d_2 continuation);

    /**
     * Kept separate from getByClientUuid, which also looks up by client UUID.
     */
    Object getTempByClientUuid(String clientUuid, B9.d_2 continuation);
}
