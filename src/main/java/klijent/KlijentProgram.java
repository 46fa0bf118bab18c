/*
 * Runs a console chat client that connects to a server on the local machine at port 9000 and
 * exchanges one line at a time with it. Each round reads a line typed by the user, sends it, then
 * blocks on a single reply line and prints it, so the conversation strictly alternates with the
 * server. Typing cao in any letter case ends the loop without waiting for a reply.
 */
package klijent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public class KlijentProgram {
    
    public static void main(String[] args) {
        
        try {
            Socket socket = new Socket("127.0.0.1", 9000); //127.0.0.1 is local host and 9000 is port number
            System.out.println("Klijent se povezao sa serverom.");
            while(true){
            System.out.println("<Klijent->Server>:");
            
            BufferedReader inTastatura = new BufferedReader (new InputStreamReader(System.in));
            String porukaKlijenta = inTastatura.readLine();
            
            PrintWriter outSocket = new PrintWriter(socket.getOutputStream(), true); 
            //autoflush is true
            outSocket.println(porukaKlijenta);             
            
            // Checked only after sending, so the server also receives cao and can end its own
            // loop.
            if(porukaKlijenta.equalsIgnoreCase("cao")){
                break;
            }

            BufferedReader inSocket = new BufferedReader (new InputStreamReader(socket.getInputStream())); //citanje odgovora od servera
            String porukaServer = inSocket.readLine();
            System.out.println("<Server>: " + porukaServer);
            }
            
        } 
        catch (UnknownHostException ex){
            
            System.out.println("Server nije pronadjen" + ex.getMessage());
        }
        catch (IOException ex){
            System.out.println( ex.getMessage());
        }
        
        
    }
}
