/*
 * Runs a console chat server that listens on port 9000, accepts a single client and then
 * alternates with it line by line. Each round waits for one client line and prints it, then has
 * the operator type a reply. The reply is sent back with autoflush so the client's blocking read
 * returns. The loop ends when the client sends cao in any letter case or closes the connection.
 */
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class ServerProgram {
    
    
    public static void main(String[] args) {
        try
        {
            ServerSocket serverSocket = new ServerSocket(9000);  // 9000 is the port number. 
            System.out.println("Server program je pokrenut i ceka klijenta:");
            
            // Blocks until one client connects; only this connection is served, since accept is
            // never called again.
            Socket socket = serverSocket.accept();
            
            System.out.println("Sever je prihvatio klijenta.");
            
            while(true){
            BufferedReader inSocket = new BufferedReader (new InputStreamReader(socket.getInputStream()));
            String porukaKlijenta = inSocket.readLine();
            System.out.println("<Klijent>: " + porukaKlijenta);
            
            
            // null means the client closed the connection
            if(porukaKlijenta == null || porukaKlijenta.equalsIgnoreCase("cao")){
                break;
            }
            
            System.out.println("<Server->Klijent>: ");

            BufferedReader inTastatura = new BufferedReader (new InputStreamReader(System.in)); 
            String serverPoruka = inTastatura.readLine(); 

            PrintWriter slanjeOdg = new PrintWriter(socket.getOutputStream(), true); 
            //autoflush is true
            slanjeOdg.println(serverPoruka); 
            }

        } 
        catch (IOException ex)
        {
            System.out.println( ex.getMessage());
        }
    }
   
}
