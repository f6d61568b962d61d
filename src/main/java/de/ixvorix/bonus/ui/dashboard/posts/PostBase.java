package de.ixvorix.bonus.ui.dashboard.posts;

/**
 * Every property uses a boxed type, so null is representable for id, flags, counts and dates.
 * Unbox only after a null check.
 */
public abstract interface PostBase {
    public abstract de.ixvorix.bonus.ui.dashboard.posts.PostAuthor getAuthor();

    public abstract java.lang.Integer getId();

    public abstract java.lang.Boolean getLiked();

    public abstract java.lang.Integer getLikesCount();

    public abstract java.util.Date getPublishedAt();

    public abstract java.lang.Boolean getRead();

    public abstract java.lang.String getTitle();

    public abstract void setLiked(java.lang.Boolean p0);

    public abstract void setLikesCount(java.lang.Integer p0);

    public abstract void setRead(java.lang.Boolean p0);
}
