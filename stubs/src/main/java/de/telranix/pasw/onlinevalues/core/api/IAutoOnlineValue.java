// Stand-in for the GridVis platform: a live value of a device, polled while someone listens; each reading fires a property
// change named after its state.
package de.telranix.pasw.onlinevalues.core.api;

import java.beans.PropertyChangeListener;

public interface IAutoOnlineValue {

    enum State {
        SUCCESS, ERROR
    }

    double getValue();

    long getLastUpdatedTimestamp();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
