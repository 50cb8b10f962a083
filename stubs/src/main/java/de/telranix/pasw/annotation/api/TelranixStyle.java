// Stand-in for the GridVis platform: the Immutables style of the project's value types, read off the checked-in
// generated classes (interface I<Name>, generated <Name>, JDK collections only).
package de.telranix.pasw.annotation.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

@Target({ ElementType.PACKAGE, ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
@Value.Style(typeAbstract = "I*", typeImmutable = "*", jdkOnly = true, visibility = Value.Style.ImplementationVisibility.PUBLIC)
public @interface TelranixStyle {
}
