// The start command's host: runs the app under Robolectric (Host) and reads a person's commands on
// standard input, one a line, printing the screen after each. See the README for the commands.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * The whole session runs inside one test so Robolectric sets up the app; it ends at the end of
     * standard input or on quit.
     */
    @Test
    public void run() throws Exception {
        Host host = Host.launch();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // A limit of three words keeps the rest of the line whole in the last one, so "type
            // name hello world" gives w[2] = "hello world".
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            // A failing command, such as one missing a word or with a bad number, prints its
            // exception in parentheses and then the screen as usual.
            try {
                switch (w[0]) {
                    case "tap": host.tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "row": host.row(w[1], Integer.parseInt(w[2])); break;
                    case "back": host.back(); break;
                    case "key": host.key(w[1]); break;
                    case "launch": host.relaunch(); break;
                    case "wait": host.waitMs(Long.parseLong(w[1])); break;
                    case "broadcast": host.broadcast(w[1], pairs(w.length > 2 ? w[2] : "")); break;
                    // push reads everything after its own word, since the three-word split would
                    // cut the pairs apart.
                    case "push": host.push(pairs(line.trim().substring(4))); break;
                    case "alarm": if (!host.alarm()) System.out.println("(no alarm is set)"); break;
                    case "notification":
                        if (w.length > 2) host.notification(Integer.parseInt(w[1]), w[2]);
                        else host.notification(w.length > 1 ? Integer.parseInt(w[1]) : 0);
                        break;
                    case "screen": break;
                    case "quit": return;
                    // continue skips the screen print, while quit returns without one.
                    default: System.out.println("(unknown command)"); continue;
                }
            } catch (Exception e) {
                System.out.println("(" + e + ")");
            }
            System.out.print(host.screen());
        }
    }

    /** key=value words; a value may hold spaces up to the next key=. */
    private static Map<String, String> pairs(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        String key = null;
        for (String word : text.trim().split("\\s+")) {
            int eq = word.indexOf('=');
            // For "title=Hi there id=3": "title=Hi" sets title to "Hi", "there" makes it "Hi
            // there", and "id=3" sets id. A word before the first key= is dropped, a word starting
            // with "=" counts as value text, and a repeated key starts over.
            if (eq > 0) map.put(key = word.substring(0, eq), word.substring(eq + 1));
            else if (key != null) map.put(key, map.get(key) + " " + word);
        }
        return map;
    }
}
