// Stand-in for the GridVis platform: a value named without its tags (see common.values).
package de.telranix.pasw.value.core.api.lightweight;

public interface IValueToken {

    String getName();
}
