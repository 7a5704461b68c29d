/*
 * Test helper that runs MainMidlet in MicroEmulator in this JVM and then waits on its shared
 * static fields. Every step that changes the screen is followed by an await, which polls a
 * condition until it holds or ten seconds pass. Steps build on each other: lookup opens the form
 * and enters a symbol, endView sends the 0 key and waits for the round's commands, and back
 * returns to the menu and waits for it.
 */
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts MainMidlet in MicroEmulator without a window, in this JVM, and acts as the
 * phone's user: soft keys through MainMidlet.instance.commandAction, keys through the emulator's display.
 */
public class Phone {
    public interface Condition {
        boolean holds() throws Exception;
    }

    public static void start() throws Exception {
        // With the system class loader, the MIDlet's classes appear to be the same ones the tests
        // use, so their static fields can be read directly.
        Headless.main(new String[] {"--appclassloader", "system", "MainMidlet"});
        awaitMenu();
    }

    public static void await(String what, Condition condition) throws Exception {
        // Checks every 20 ms; after the deadline, the next false check calls fail, which throws
        // AssertionError and ends the test.
        long end = System.currentTimeMillis() + 10000L;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20L);
        }
    }

    public static Displayable current() {
        return Display.getDisplay(MainMidlet.instance).getCurrent();
    }

    /** The labels of the commands on a displayable, as the phone shows them on its soft keys. */
    public static ArrayList<String> commands(Displayable d) throws Exception {
        // getCommands is reached by reflection with setAccessible.
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        ArrayList<String> labels = new ArrayList<String>();
        for (Object c : (Vector<?>) m.invoke(d)) {
            labels.add(((Command) c).getLabel());
        }
        return labels;
    }

    public static void awaitMenu() throws Exception {
        // The menu's single command is also required, so the wait ends only once the menu has its
        // select command as well as being shown.
        await("the main menu", () -> MainMidlet.L != null && MainMidlet.CD == MainMidlet.L
                && current() == MainMidlet.L && commands(MainMidlet.L).size() == 1);
    }

    /** Highlights a main menu entry and chooses the select command. */
    public static void choose(int entry) throws Exception {
        // The selection is set before the command is sent, so the handler sees the chosen entry.
        MainMidlet.L.setSelectedIndex(entry, true);
        MainMidlet.instance.commandAction(PeriodicTableCanvas.show, MainMidlet.L);
    }

    public static void openForm() throws Exception {
        choose(0);
        // The wait also requires focus on item 0, the form's first item.
        await("the lookup form, its field with the focus that takes the keys",
                () -> MainMidlet.CD == MainMidlet.F && current() == MainMidlet.F
                        && commands(MainMidlet.F).contains("OK") && hasFocus(MainMidlet.F.get(0)));
    }

    public static boolean hasFocus(Item item) throws Exception {
        Method m = Item.class.getDeclaredMethod("hasFocus");
        m.setAccessible(true);
        return (Boolean) m.invoke(item);
    }

    /** Chooses the lookup, types the symbol into the form's field and chooses OK. */
    public static void lookup(String symbol) throws Exception {
        openForm();
        enter(symbol);
    }

    public static void enter(String symbol) throws Exception {
        ((TextField) MainMidlet.F.get(PeriodicTableCanvas.namefield)).setString(symbol);
        // The symbol is already in the field at namefield when OK arrives; the wait ends only once
        // the canvas is both in CD and shown.
        MainMidlet.instance.commandAction(PeriodicTableCanvas.okcommand, MainMidlet.F);
        await("the canvas", () -> MainMidlet.CD == PeriodicTableCanvas.canvas
                && current() == PeriodicTableCanvas.canvas);
    }

    /** Waits until the round's two commands are on the screen shown. */
    public static void awaitRoundEnd() throws Exception {
        // Only the count is checked: two commands on the current screen, whatever their labels.
        await("the return and exit commands", () -> commands(current()).size() == 2);
    }

    /** Ends the data view with the '0' key, as the phone sends it to the canvas. */
    public static void endView() throws Exception {
        // The key stays pressed for the whole wait and is released only after the round's commands
        // appear.
        press(48);
        awaitRoundEnd();
        release(48);
    }

    /** Chooses the return command on the screen shown. */
    public static void back() throws Exception {
        MainMidlet.instance.commandAction(PeriodicTableCanvas.menu, current());
        awaitMenu();
    }

    /** Waits until runProgram's thread has finished and the phone has destroyed the MIDlet. */
    public static void awaitEnd(Thread program) throws Exception {
        await("the end of runProgram", () -> !program.isAlive());
        // Both checks are required: the bridge must have dropped this MIDlet's context and stopped
        // reporting it as current.
        await("the MIDlet destroyed", () -> MIDletBridge.getMIDletContext(MainMidlet.instance) == null
                && MIDletBridge.getCurrentMIDlet() != MainMidlet.instance);
    }

    /** The thread that runs runProgram, or null. */
    public static Thread programThread() {
        // The canvas's thread is started without keeping a reference, so it is found by a
        // runProgram frame in any thread's stack; the first match is returned.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : e.getValue()) {
                if (frame.getMethodName().equals("runProgram")) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    public static void press(int keyCode) {
        // Goes through the emulator's display, so the key reaches whichever screen is current, as
        // a hardware key would.
        MIDletBridge.getMIDletAccess(MainMidlet.instance).getDisplayAccess().keyPressed(keyCode);
    }

    public static void release(int keyCode) {
        MIDletBridge.getMIDletAccess(MainMidlet.instance).getDisplayAccess().keyReleased(keyCode);
    }
}
