// Stand-in for Mojang Brigadier's CommandNode.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public abstract String getName();

    /**
     * A child with a name already present replaces the old one in this stub, whereas Brigadier
     * merges the new node's command and children into the existing child and rejects a root node.
     */
    public void addChild(CommandNode<S> node) {
        children.put(node.getName(), node);
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }
}
