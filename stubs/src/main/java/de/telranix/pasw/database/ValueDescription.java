// Stand-in for the GridVis platform: a value a device database records (or polls online), with its time base in seconds.
package de.telranix.pasw.database;

import de.telranix.pasw.value.core.legacy.api.ValueType;

import java.util.Comparator;

public record ValueDescription(ValueType getValueType, int getTimeBase, boolean isOnline) {

    /** Orders by value, type and time base, as the device's registers are laid out. */
    public static class RegisterNumberBasedFullComparator implements Comparator<ValueDescription> {

        @Override
        public int compare(final ValueDescription a, final ValueDescription b) {
            return Comparator.<ValueDescription, String>comparing(vd -> vd.getValueType().getValue().name())
                    .thenComparing(vd -> vd.getValueType().getType() == null ? -1 : vd.getValueType().getType().ordinal())
                    .thenComparingInt(ValueDescription::getTimeBase).compare(a, b);
        }
    }
}
