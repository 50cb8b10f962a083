// Stand-in for the GridVis platform: a setting of a device or connection, holding one value.
package de.telranix.pasw.configuration;

public class Element<T> {

    private T value;

    public Element(final T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(final T value) {
        this.value = value;
    }
}
