/*
 * Stand-in WHOIS server (RFC 3912) on this machine: reads one query line, answers the record of
 * that domain from data/whois.txt (records separated by blank lines, each starting with
 * "Domain Name: X"), or "No match" for a domain it does not hold, then closes.
 */
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WhoisServer {
    private static ServerSocket socket;

    public static synchronized void start(int port, String recordFile) throws IOException {
        if (socket != null) {
            return;
        }
        Map<String, String> records = new HashMap<>();
        String all = new String(Files.readAllBytes(Paths.get(recordFile)), StandardCharsets.UTF_8);
        for (String record : all.split("\\n\\s*\\n")) {
            String first = record.trim().split("\\n")[0];
            records.put(first.substring(first.indexOf(':') + 1).trim().toLowerCase(Locale.ROOT), record.trim() + "\r\n");
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try (Socket client = socket.accept()) {
                    String domain = new BufferedReader(new InputStreamReader(client.getInputStream(),
                            StandardCharsets.UTF_8)).readLine();
                    domain = domain == null ? "" : domain.trim().toLowerCase(Locale.ROOT);
                    String reply = records.getOrDefault(domain, "No match for \"" + domain.toUpperCase(Locale.ROOT) + "\".\r\n");
                    OutputStream out = client.getOutputStream();
                    out.write(reply.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }
}
