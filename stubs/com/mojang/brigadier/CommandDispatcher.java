// Stand-in for Mojang Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.tree.RootCommandNode;

/**
 * Only exposes the root; Brigadier's dispatcher also registers, parses and executes.
 */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() {
        return root;
    }
}
