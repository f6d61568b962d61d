/*
 * Holds two shared static f4.m_2 instances, each built with 25.
 */
package app.runtime;

public abstract class CacheHolder {
    public static final f4.m_2 intCache = new f4.m_2(25);
    public static final f4.m_2 longCache = new f4.m_2(25);
}
