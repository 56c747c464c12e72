/*
 * Runs the CommandStretcher plug-in through the stub server console and checks its chat replies
 * and the player file it leaves. Each console call is a full start and stop, but all calls in a
 * test share one temporary folder, so bob.yml carries state from one run to the next.
 */
package com.gmail.orthoplex64;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CommandStretcherTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Runs the server with operator bob; each run is a restart.
	private String console(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The test class loader supplies plugin.yml, and the op prefix makes bob an operator, so
		// amy, never opped, lacks every permission.
		Server.run(folder.getRoot(), new PrintStream(out, true, "UTF-8"), new BufferedReader(new StringReader("op bob\n" + lines)), getClass().getClassLoader());
		return out.toString("UTF-8");
	}

	@Test
	public void setAppendExecuteSeeAndClearKeepTheCommandInThePlayersFile() throws Exception {
		assertTrue(console("bob /comstr set /comstr s\nbob /comstr append ee\nbob /comstr execute\n")
			.endsWith("§2/comstr see\n[bob] §9Your virtual command:\n§2/comstr see\n[bob] §9Command executed:\n§2/comstr see\n"));
		assertEquals("[bob] §9Your virtual command has been cleared. It used to be\n§2/comstr see\n[bob] §9Your virtual command:\n§2\n",
			console("bob /comstr clear\nbob /comstr see\n"));
		assertEquals("\n§4Error: §fOnly players can execute\n", console("/comstr execute\n"));
		assertFalse(Files.readString(folder.getRoot().toPath().resolve("CommandStretcher/bob.yml")).contains("virtualCommand"));
	}

	@Test
	public void helpPermissionAndErrorMessages() throws Exception {
		assertEquals(String.join("\n", CommandStretcher.helps).replace("§9", "[bob] §9") + "\n", console("bob /comstr see x\n"));
		assertEquals("[amy] §9You lack the permission: §2commandstretcher.comstr\n", console("amy /comstr see\n"));
		// An unclosed bracket makes bob.yml fail to parse, so the reply is an error line.
		Files.writeString(folder.newFolder("CommandStretcher").toPath().resolve("bob.yml"), "[");
		assertTrue(console("bob /comstr see\n").startsWith("[bob] \n§4Error: §f"));
	}
}
