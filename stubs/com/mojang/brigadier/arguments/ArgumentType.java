package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in of Brigadier's argument type. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
