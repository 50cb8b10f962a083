// Stand-in for the GridVis platform: the manager of a project's database; the database is in its lookup, with the result of its last test.
package de.telranix.pasw.database;

import org.openide.util.Lookup;

public interface IDatabaseManager extends Lookup.Provider {

    DatabaseTestResult getLastTestResult();
}
