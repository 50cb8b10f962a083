package de.telranix.gridvis.metadata.presentation.master.service.installationInstance;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.database.server.ServerTypeEnum;

import org.immutables.value.Value;

/**
 * Implemented by ServerDataForGraphQL, whose builder needs all four values and rejects a null name
 * or type.
 */
@Value.Immutable
@TelranixStyle
public interface IServerDataForGraphQL {

    /**
     * Returns the numeric serverId of this server.
     */
    int numericId();

    /**
     * Returns the name of this server.
     */
    String name();

    /**
     * Returns the type of this server.
     */
    ServerTypeEnum type();

    /**
     * Returns the heart beat of this server.
     *
     * @return the heart beat.
     */
    long heartbeat();

}
