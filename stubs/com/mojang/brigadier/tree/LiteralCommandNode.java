// Stand-in for Mojang Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    /**
     * Takes only the literal, unlike Brigadier, whose constructor also takes a command,
     * requirement and redirect.
     */
    public LiteralCommandNode(String literal) {
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }
}
