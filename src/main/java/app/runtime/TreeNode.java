/*
 * Abstract node with a list of children. Subclasses define adding and removing LocationRecord
 * nodes and copying the node.
 */
package app.runtime;

import java.util.ArrayList;

public abstract class TreeNode {
    public ArrayList children;

    public abstract boolean add(LocationRecord node);

    public abstract TreeNode copy();

    public abstract boolean remove(LocationRecord node);
}
