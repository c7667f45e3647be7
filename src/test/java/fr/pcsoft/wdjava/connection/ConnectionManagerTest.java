/*
 * Opens a listening connection on a free loopback port, connects a client to it, and passes bytes
 * from the client to the server's accepted connection. openInfo gives the name of that accepted
 * connection, so each side is configured under its own name. Messages are read first by a fixed
 * length and then up to a delimiter.
 */
package fr.pcsoft.wdjava.connection;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest
{
	@Test
	public void aClientSendsToTheServerOnLoopback() throws Exception
	{
		int port;
		// Port 0 makes the system pick a free port, and the socket is closed at once so the server
		// can bind that port.
		try (ServerSocket libre = new ServerSocket(0))
		{
			port = libre.getLocalPort();
		}
		ConnectionManager.openConnection("serveur", "127.0.0.1", port, false);
		ConnectionManager.openDescriptorConnection("client", port, "127.0.0.1", 2000);
		String recu = ConnectionManager.openInfo("serveur");
		ConnectionManager.configure("client", 3, "");
		ConnectionManager.configure(recu, 3, "");
		ConnectionManager.write("client", "Bonjour".getBytes(StandardCharsets.UTF_8));
		// The length 7 is exactly the byte count of "Bonjour" in UTF-8.
		assertEquals("Bonjour", new String(ConnectionManager.receive(recu, false, 2000, 7), StandardCharsets.UTF_8));
		// a delimiter right after a byte equal to its first byte still ends the message
		ConnectionManager.configure(recu, 2, "\r\n");
		ConnectionManager.write("client", "ab\r\r\ncd".getBytes(StandardCharsets.UTF_8));
		// In "ab\r\r\ncd" the first "\r" is followed by another "\r", so the delimiter starts at
		// the second one and the message is "ab\r".
		assertEquals("ab\r", new String(ConnectionManager.receive(recu, false, 2000, 0), StandardCharsets.UTF_8));
		ConnectionManager.close("client");
		ConnectionManager.close("serveur");
	}
}
