package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.query.ESecurityRealmOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.query.SecurityRealmFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * This controller contains queries and related resolvers of the
 * {@link SecurityRealm}
 */
@Controller
public class SecurityRealmQueryController {
    /**
     * Both instances are shared by every request handled by this controller.
     */
    private static final SecurityRealmHelper SECURITY_REALM_HELPER = new SecurityRealmHelper();
    private static final SecurityRealmRetriever SECURITY_REALM_RETRIEVER = new SecurityRealmRetriever();

    /**
     * Return a list of {@link SecurityRealm}s in the supplied GraphQL Query
     * context
     * 
     * @return a list of {@link SecurityRealm}s
     */
    @QueryMapping
    public List<SecurityRealm> securityRealms(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ESecurityRealmOrderBy>> orderBy,
            @Argument final Optional<SecurityRealmFilter> filter) {

        // Bundles the optional paging, ordering and filter arguments for reduceListByDefaultArgs.
        final IDefaultQueryArgs<ESecurityRealmOrderBy, SecurityRealmFilter> defaultQueryArguments = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Every realm is loaded first, then filtered, ordered and paged in memory.
        final List<SecurityRealm> securityRealms = SECURITY_REALM_RETRIEVER.getAll();
        return SECURITY_REALM_HELPER.reduceListByDefaultArgs(securityRealms, defaultQueryArguments);
    }

    /**
     * Returns a {@link SecurityRealm} from a {@link User}
     * 
     * @param user
     *                 the user to lookup the {@link SecurityRealm} for
     * @return the security realm for the user
     */
    @SchemaMapping
    public SecurityRealm securityRealm(final User user) throws SecurityRealmException {
        // Each resolved user triggers a full getAll, so resolving N users builds the realm list N
        // times.
        final Optional<SecurityRealm> userSecurityRealm = SECURITY_REALM_RETRIEVER.getById(user.securityRealmId());
        // A missing realm throws SecurityRealmException, which SecurityRealmExceptionResolver
        // reports as an ExecutionAborted error.
        return userSecurityRealm.orElseThrow(SecurityRealmException::new);
    }
}
