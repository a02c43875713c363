package com.mojang.brigadier.tree;

/** Stand-in of Brigadier's literal node. */
public class LiteralCommandNode<S> {
}
