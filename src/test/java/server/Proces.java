package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Pokrece program kao zaseban proces, kao sto ga korisnik pokrece u terminalu. */
public class Proces implements AutoCloseable {
    private final Process p;
    private final BufferedReader izlaz;
    private final PrintWriter ulaz;

    public Proces(Class<?> program) throws IOException {
        // Runs the class in the same JVM with the test classpath; stderr is merged so ceka also
        // sees error messages.
        p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), program.getName()).redirectErrorStream(true).start();
        izlaz = new BufferedReader(new InputStreamReader(p.getInputStream()));
        // Autoflush makes each salje reach the program at once instead of staying buffered.
        ulaz = new PrintWriter(p.getOutputStream(), true);
        // proces koji se zaglavi gasi se posle 20 s, pa test pada umesto da visi
        CompletableFuture.delayedExecutor(20, TimeUnit.SECONDS).execute(p::destroyForcibly);
    }

    /** Cita redove programa dok ne stigne trazeni red. */
    public void ceka(String red) throws IOException {
        // Lines must match exactly; readLine returns null once the process ends or is killed,
        // which fails the wait.
        for (String procitan; (procitan = izlaz.readLine()) != null; ) {
            if (procitan.equals(red)) {
                return;
            }
        }
        throw new AssertionError("Program nije ispisao: " + red);
    }

    public void salje(String poruka) {
        ulaz.println(poruka);
    }

    public int kraj() throws InterruptedException {
        return p.waitFor();
    }

    @Override
    public void close() {
        p.destroyForcibly();
    }
}
