/*
 * A Writer that sends text to the debug log one line at a time, buffering characters until a
 * newline, flush or close.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public class LogWriter extends Writer {

    public final String mTag;

    public StringBuilder mBuilder = new StringBuilder(128);

    public LogWriter(String tag) {
        this.mTag = tag;
    }

    public final void flushLine() {
        // Empty lines are dropped, so "a\n\nb\n" logs two entries.
        if (mBuilder.length() > 0) {
            Log.d(mTag, mBuilder.toString());
            mBuilder.delete(0, mBuilder.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] buf, int offset, int count) {
        char ch;
        for (int i = 0; i < count; i++) {
            ch = buf[offset + i];
            // Only '\n' ends a line; a '\r' stays in the logged text.
            if (ch != '\n') {
                mBuilder.append(ch);
            } else {
                flushLine();
            }
        }
    }

}
