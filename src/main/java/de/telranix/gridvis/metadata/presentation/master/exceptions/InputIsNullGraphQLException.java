package de.telranix.gridvis.metadata.presentation.master.exceptions;

public class InputIsNullGraphQLException extends Exception {

    /**
     * @param className  Name of the class of the input which is null.
     */
    public InputIsNullGraphQLException(String className){
        // This is a checked exception. For "Foo" the message reads: Input of class 'Foo' is null.
        super("Input of class '"+className+"' is null.");
    }
}
