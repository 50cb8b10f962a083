/*
 * Accumulates CSV text in memory: callers interleave writeValue, writeDelimiter and
 * writeLinebreak, and subclasses read the protected buffer.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import java.io.IOException;

public class ExportListReportCSVWriter {
    protected String delimiter;
    protected String linebreak;
    protected StringBuffer writer;

    public ExportListReportCSVWriter(final String delimiter, final String linebreak) {
        this.delimiter = delimiter;
        this.linebreak = linebreak;
        this.writer = new StringBuffer();
    }

    public void writeValue(final String input) throws IOException {
        // Null becomes an empty field; values are appended verbatim, with no quoting or escaping
        // of delimiters.
        writer.append(input != null ? input : new String());
    }

    public void writeDelimiter() throws IOException {
        writer.append(delimiter);
    }

    public void writeLinebreak() throws IOException {
        writer.append(linebreak);
    }
}
