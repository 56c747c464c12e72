/*
 * Runs the first-player-join plug-in once through the stub console: bob is refused before being
 * opped, and afterwards a command with a stray argument gets a warning plus the name amy, who
 * joined before bob.
 */
package com.gmail.orthoplex64;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class FPJPluginMainTest
{
    @Test
    public void firstJoinNamesTheFirstOfTwoJoins() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server.run(new File("target"), new PrintStream(out, true, "UTF-8"), new BufferedReader(new StringReader("bob /firstjoin\njoin amy\njoin bob\nop bob\nbob /firstjoin x\n")), getClass().getClassLoader());
        assertEquals("[bob] §9You lack the permission: §2firstplayerjoin.firstjoin\n[bob] §9You don't need any arguments :P\n"
            + "[bob] §9The first player to connect since the last server reload was §2amy\n", out.toString("UTF-8"));
    }
}
