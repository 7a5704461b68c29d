/*
 * Adds a text field to the lookup form and later reads its text back, both through the index that
 * Form.append returns.
 */
import javax.microedition.lcdui.TextField;

/**
 * The lookup's text field on MainMidlet.F. The handle that addTextField returns, and getText
 * takes back, is the field's index in the form.
 */
public class TextInputHelper {
    public static int addTextField(String label, String text, int maxSize, int constraints) {
        return MainMidlet.F.append(new TextField(label, text, maxSize, constraints));
    }

    public static String getText(int index) {
        // A non-TextField item at index makes the cast throw ClassCastException.
        return ((TextField) MainMidlet.F.get(index)).getString();
    }
}
