// Stand-in for the GridVis platform: makes the value name formatters.
package de.telranix.pasw.value.core.format.valuename;

public interface IValueNameFormatterFactory {

    IValueNameFormatter forType(Style style);

    IValueNameFormatter forValue(Style style);

    IValueNameFormatter forValueType(Style valueStyle, Style typeStyle);
}
