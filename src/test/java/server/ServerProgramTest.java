/*
 * Starts the server and the client as separate processes and drives their console dialogue by
 * waiting for exact output lines before sending each input, so prompts and replies must alternate
 * in this order. The second test opens a bare socket and closes it at once, expecting the server
 * to read end of stream, print null and exit with status 0.
 */
package server;

import static org.junit.Assert.assertEquals;

import java.net.Socket;
import klijent.KlijentProgram;
import org.junit.Test;

public class ServerProgramTest {

    @Test
    public void serverIKlijentRazgovarajuDoCao() throws Exception {
        try (Proces server = new Proces(ServerProgram.class)) {
            server.ceka("Server program je pokrenut i ceka klijenta:");
            try (Proces klijent = new Proces(KlijentProgram.class)) {
                klijent.ceka("Klijent se povezao sa serverom.");
                server.ceka("Sever je prihvatio klijenta.");
                for (int i = 1; i <= 2; i++) {
                    klijent.ceka("<Klijent->Server>:");
                    klijent.salje("zdravo " + i);
                    server.ceka("<Klijent>: zdravo " + i);
                    // The trailing space is part of the expected line, since ceka only returns on
                    // a whole line that matches exactly.
                    server.ceka("<Server->Klijent>: ");
                    server.salje("odgovor " + i);
                    klijent.ceka("<Server>: odgovor " + i);
                }
                klijent.ceka("<Klijent->Server>:");
                klijent.salje("cao");
                server.ceka("<Klijent>: cao");
                assertEquals(0, klijent.kraj());
                assertEquals(0, server.kraj());
            }
        }
    }

    @Test
    public void serverSeGasiKadKlijentPrekineVezu() throws Exception {
        try (Proces server = new Proces(ServerProgram.class)) {
            server.ceka("Server program je pokrenut i ceka klijenta:");
            new Socket("localhost", 9000).close();
            server.ceka("<Klijent>: null");
            assertEquals(0, server.kraj());
        }
    }
}
