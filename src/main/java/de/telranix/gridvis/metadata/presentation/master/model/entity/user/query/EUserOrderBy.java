/*
 * Sort orders for User lists, exposed through IEOrderBy. Each constant compares id or name without
 * regard to case, and the DESC variants reverse the ASC comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.user.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;

import java.util.Comparator;
import java.util.function.Supplier;

import static java.lang.String.CASE_INSENSITIVE_ORDER;
import static java.util.Comparator.comparing;

public enum EUserOrderBy implements IEOrderBy<User> {
  ID_ASC(() -> comparing(User::id, CASE_INSENSITIVE_ORDER)),
  /**
   * reversed() flips the whole comparator. For the ids "b" and "A", ID_ASC gives A, b and ID_DESC
   * gives b, A.
   */
  ID_DESC(() -> comparing(User::id, CASE_INSENSITIVE_ORDER).reversed()),
  NAME_ASC(() -> comparing(User::name, CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> comparing(User::name, CASE_INSENSITIVE_ORDER).reversed());

  /**
   * Held as a supplier, so each getComparator call builds a new Comparator. Ids and names must be
   * non-null, because CASE_INSENSITIVE_ORDER throws on null.
   */
  private final Supplier<Comparator<User>> m_comparatorSupplier;

  EUserOrderBy(final Supplier<Comparator<User>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<User> getComparator() {
    return m_comparatorSupplier.get();
  }
}
