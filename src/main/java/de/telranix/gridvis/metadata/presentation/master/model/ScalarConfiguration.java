/*
 * Registers the extended GraphQL Long and Short scalars with Spring GraphQL's runtime wiring, so
 * schema types declared with those scalar names can resolve.
 */
package de.telranix.gridvis.metadata.presentation.master.model;

import graphql.scalars.ExtendedScalars;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.graphql.execution.RuntimeWiringConfigurer;

@Configuration
public class ScalarConfiguration {

  @Bean
  public RuntimeWiringConfigurer scalarLongRuntimeWiringConfigurer() {
    return wiringBuilder -> wiringBuilder.scalar(ExtendedScalars.GraphQLLong);
  }

  /**
   * Spring GraphQL applies every RuntimeWiringConfigurer bean, so this separate bean adds Short
   * alongside Long rather than replacing it.
   */
  @Bean
  public RuntimeWiringConfigurer scalarShortRuntimeWiringConfigurer() {
    return wiringBuilder -> wiringBuilder.scalar(ExtendedScalars.GraphQLShort);
  }

}
