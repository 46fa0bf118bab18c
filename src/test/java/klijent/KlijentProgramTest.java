/*
 * Runs the client process without starting a server, expecting a refused-connection line and then
 * exit status 0.
 */
package klijent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import server.Proces;

public class KlijentProgramTest {

    @Test
    public void klijentBezServeraIspisujeGreskuIGasiSe() throws Exception {
        try (Proces klijent = new Proces(KlijentProgram.class)) {
            klijent.ceka("Connection refused");
            assertEquals(0, klijent.kraj());
        }
    }
}
