// Stand-in for the GridVis platform: the result of testing a project's database (OldFormat: it needs a migration).
package de.telranix.pasw.database;

public enum DatabaseTestResult {
    OK,
    OldFormat
}
