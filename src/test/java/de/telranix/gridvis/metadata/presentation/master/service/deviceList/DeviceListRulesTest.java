package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.export.ExportListReportCSVWriter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DoubleNaNLastComparator;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.StringNullLastComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeviceListRulesTest {

    @Test
    void nanSortsLastInBothOrders() {
        final List<Double> values = new ArrayList<>(Arrays.asList(2.0, Double.NaN, 1.0, 3.0));
        values.sort(new DoubleNaNLastComparator());
        assertThat(values).containsExactly(1.0, 2.0, 3.0, Double.NaN);
        values.sort(new DoubleNaNLastComparator(true));
        assertThat(values).containsExactly(3.0, 2.0, 1.0, Double.NaN);
    }

    @Test
    void nullSortsLastInBothOrders() {
        final List<String> values = new ArrayList<>(Arrays.asList("b", null, "a", "c"));
        values.sort(new StringNullLastComparator(false));
        assertThat(values).containsExactly("a", "b", "c", null);
        values.sort(new StringNullLastComparator(true));
        assertThat(values).containsExactly("c", "b", "a", null);
    }

    @Test
    void exportWriterJoinsValuesWithDelimiterAndLinebreak() throws Exception {
        final var writer = new ExportListReportCSVWriter(";", "\n") {
            String text() {
                return writer.toString();
            }
        };
        writer.writeValue("Name");
        writer.writeDelimiter();
        writer.writeValue(null);
        writer.writeLinebreak();
        assertThat(writer.text()).isEqualTo("Name;\n");
    }
}
