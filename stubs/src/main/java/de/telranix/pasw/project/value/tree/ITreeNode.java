// Stand-in for the GridVis platform: a folder of the value tree.
package de.telranix.pasw.project.value.tree;

public interface ITreeNode<TNode, TLeaf> {

    String getId();

    String getName();
}
