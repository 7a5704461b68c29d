/*
 * Starts the MIDlet once, then checks the main menu's entries and command, the information and
 * About text boxes and their round commands, and that return builds a new menu. Each test that
 * leaves the menu calls back, so the next test finds the menu again. The last test pauses and
 * restarts the MIDlet through the emulator and checks that nothing is rebuilt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** The main menu and the screens behind it, with the MIDlet started once for the class. */
public class MainMidletTest {
    /**
     * Labels of the return and exit commands that a round adds; LookupTest also compares with
     * these.
     */
    static final String MENU = "\u0412\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u041c\u0435\u043d\u044e";
    static final String EXIT = "\u0412\u044b\u0445\u043e\u0434";

    /**
     * How long Phone.start took, including every wait before the menu appeared.
     */
    static long startMillis;

    @BeforeClass
    public static void startMidlet() throws Exception {
        long begin = System.currentTimeMillis();
        Phone.start();
        startMillis = System.currentTimeMillis() - begin;
    }

    @Test
    public void startShowsLogoThenMenuWithFourEntriesAndSelect() throws Exception {
        // The start, up to a ready menu, must have taken at least two seconds.
        assertTrue(startMillis >= 2000L);
        List menu = MainMidlet.L;
        assertEquals("\u0413\u043b\u0430\u0432\u043d\u043e\u0435 \u041c\u0435\u043d\u044e", menu.getTitle());
        assertEquals(4, menu.size());
        assertEquals("\u041d\u0430\u0439\u0442\u0438 \u0435\u043b\u0435\u043c\u0435\u043d\u0442", menu.getString(0));
        assertEquals("\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f", menu.getString(1));
        assertEquals("About", menu.getString(2));
        assertEquals("\u0412\u044b\u0439\u0442\u0438", menu.getString(3));
        assertEquals(Arrays.asList("\u0412\u044b\u0431\u0440\u0430\u0442\u044c"), Phone.commands(MainMidlet.L));
    }

    @Test
    public void informationShowsDescriptionWithRoundCommands() throws Exception {
        TextBox box = showTextBox(1);
        assertEquals("\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f", box.getTitle());
        assertTrue(box.getString().startsWith("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435:"));
        assertEquals(Arrays.asList(MENU, EXIT), Phone.commands(box));
        Phone.back();
    }

    @Test
    public void aboutShowsItsTextBox() throws Exception {
        TextBox box = showTextBox(2);
        assertEquals("About", box.getTitle());
        assertTrue(box.getString().startsWith("\u0410\u0432\u0442\u043e\u0440"));
        Phone.back();
    }

    @Test
    public void returnShowsNewMenu() throws Exception {
        List before = MainMidlet.L;
        showTextBox(2);
        Phone.back();
        // A different List object shows that return created the menu anew instead of reshowing the
        // old one.
        assertNotSame(before, MainMidlet.L);
        assertEquals(4, MainMidlet.L.size());
    }

    @Test
    public void startAfterPauseDoesNotStartTheProgramAgain() throws Exception {
        PeriodicTableCanvas canvas = PeriodicTableCanvas.canvas;
        Thread program = Phone.programThread();
        MIDletAccess access = MIDletBridge.getMIDletAccess(MainMidlet.instance);
        // The pause and restart go through the emulator as the phone would send them; the sleep
        // gives a second start time to show before the checks.
        access.pauseApp();
        access.startApp();
        Thread.sleep(300L);
        assertSame(canvas, PeriodicTableCanvas.canvas);
        assertSame(program, Phone.programThread());
        // The menu is still shown, since startApp returned before setting the canvas as current.
        assertSame(MainMidlet.L, Phone.current());
    }

    private static TextBox showTextBox(int entry) throws Exception {
        Phone.choose(entry);
        // Waits until TB is both recorded in CD and the display's current screen before the round
        // is awaited.
        Phone.await("a text box", () -> MainMidlet.CD == MainMidlet.TB && Phone.current() == MainMidlet.TB);
        Phone.awaitRoundEnd();
        return MainMidlet.TB;
    }
}
