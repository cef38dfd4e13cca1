package kr.co.melnovia.view_logic.main;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the tags Html.fromHtml leaves to the caller: list items become lines with a bullet,
 * lists start on a new line, and s/strike/del strike the text through. Other tags are dropped.
 */
public class MyTagHandler implements Html.TagHandler {

    /** Marks where a strike-through starts until its closing tag. */
    private static class Strike {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        tag = tag.toLowerCase();
        if (tag.equals("li")) {
            newLine(output);
            if (opening) output.append("\u2022 ");
        } else if (tag.equals("ul") || tag.equals("ol")) {
            newLine(output);
        } else if (tag.equals("s") || tag.equals("strike") || tag.equals("del")) {
            int len = output.length();
            if (opening) {
                output.setSpan(new Strike(), len, len, Spanned.SPAN_MARK_MARK);
            } else {
                Strike[] marks = output.getSpans(0, len, Strike.class);
                if (marks.length == 0) return;
                Strike mark = marks[marks.length - 1];
                int start = output.getSpanStart(mark);
                output.removeSpan(mark);
                if (start < len)
                    output.setSpan(new StrikethroughSpan(), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') output.append("\n");
    }
}
