package de.telranix.gridvis.metadata.presentation.master.service.installationInstance;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.database.server.ServerTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IServerDataForGraphQL", generator = "Immutables")
@Immutable
public final class ServerDataForGraphQL implements IServerDataForGraphQL {
    private final int numericId;
    private final String name;
    private final ServerTypeEnum type;
    private final long heartbeat;

    private ServerDataForGraphQL(int numericId, String name, ServerTypeEnum type, long heartbeat) {
        this.numericId = numericId;
        this.name = name;
        this.type = type;
        this.heartbeat = heartbeat;
    }

    /**
     * Returns the numeric serverId of this server.
     */
    @Override
    public int numericId() {
        return numericId;
    }

    /**
     * Returns the name of this server.
     */
    @Override
    public String name() {
        return name;
    }

    /**
     * Returns the type of this server.
     */
    @Override
    public ServerTypeEnum type() {
        return type;
    }

    /**
     * Returns the heart beat of this server.
     *
     * @return the heart beat.
     */
    @Override
    public long heartbeat() {
        return heartbeat;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IServerDataForGraphQL#numericId() numericId} attribute.
     * A value equal to the current one will return the same instance
     *
     * @param value the new value for {@link IServerDataForGraphQL#numericId() numericId}
     * @return A modified copy of {@code this} object
     */
    public final ServerDataForGraphQL withNumericId(int value) {
        if (this.numericId == value) return this;
        return new ServerDataForGraphQL(value, this.name, this.type, this.heartbeat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IServerDataForGraphQL#name() name} attribute.
     * A value equality check is used to prevent copying if the value is the same
     *
     * @param value the new value for {@link IServerDataForGraphQL#name() name}
     * @return A modified copy of the {@code this} object
     */
    public final ServerDataForGraphQL withName(String value) {
        var newValue = Objects.requireNonNull(value, "name");
        if (this.name.equals(newValue)) return this;
        return new ServerDataForGraphQL(this.numericId, newValue, this.type, this.heartbeat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IServerDataForGraphQL#type() type} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same
     *
     * @param value the new value for {@link IServerDataForGraphQL#type() type}
     * @return A modified copy of the {@code this} object
     */
    public final ServerDataForGraphQL withType(ServerTypeEnum value) {
        var newValue = Objects.requireNonNull(value, "type");
        if (this.type == newValue) return this;
        return new ServerDataForGraphQL(this.numericId, this.name, newValue, this.heartbeat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link IServerDataForGraphQL#heartbeat() heartbeat} attribute.
     * A value equal to the current one will return the same instance
     *
     * @param value the new value for {@link IServerDataForGraphQL#heartbeat() heartbeat}
     * @return A modified copy of {@code this} object
     */
    public final ServerDataForGraphQL withHeartbeat(long value) {
        if (this.heartbeat == value) return this;
        return new ServerDataForGraphQL(this.numericId, this.name, this.type, value);
    }

    /**
     * This instance is equal to all instances of {@code ServerDataForGraphQL} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ServerDataForGraphQL
                && equalTo(0, (ServerDataForGraphQL) another);
    }

    private boolean equalTo(int synthetic, ServerDataForGraphQL another) {
        return numericId == another.numericId
                && name.equals(another.name)
                && type.equals(another.type)
                && heartbeat == another.heartbeat;
    }

    /**
     * Computes a hash code from attributes: {@code numericId}, {@code name}, {@code type}, {@code heartbeat}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + numericId;
        h += (h << 5) + name.hashCode();
        h += (h << 5) + type.hashCode();
        h += (h << 5) + Long.hashCode(heartbeat);
        return h;
    }

    /**
     * Prints the immutable value {@code ServerDataForGraphQL} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ServerDataForGraphQL{"
                + "numericId=" + numericId
                + ", name=" + name
                + ", type=" + type
                + ", heartbeat=" + heartbeat
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link IServerDataForGraphQL} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ServerDataForGraphQL instance
     */
    public static ServerDataForGraphQL copyOf(IServerDataForGraphQL instance) {
        if (instance instanceof ServerDataForGraphQL) {
            return (ServerDataForGraphQL) instance;
        }
        return ServerDataForGraphQL.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ServerDataForGraphQL ServerDataForGraphQL}.
     * <pre>
     * ServerDataForGraphQL.builder()
     *    .numericId(int) // required {@link IServerDataForGraphQL#numericId() numericId}
     *    .name(String) // required {@link IServerDataForGraphQL#name() name}
     *    .type(de.telranix.pasw.database.server.ServerTypeEnum) // required {@link IServerDataForGraphQL#type() type}
     *    .heartbeat(long) // required {@link IServerDataForGraphQL#heartbeat() heartbeat}
     *    .build();
     * </pre>
     *
     * @return A new ServerDataForGraphQL builder
     */
    public static ServerDataForGraphQL.Builder builder() {
        return new ServerDataForGraphQL.Builder();
    }

    /**
     * Builds instances of type {@link ServerDataForGraphQL ServerDataForGraphQL}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "IServerDataForGraphQL", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_NUMERIC_ID = 0x1L;
        private static final long INIT_BIT_NAME = 0x2L;
        private static final long INIT_BIT_TYPE = 0x4L;
        private static final long INIT_BIT_HEARTBEAT = 0x8L;
        private long initBits = 0xfL;

        private int numericId;
        private @Nullable String name;
        private @Nullable ServerTypeEnum type;
        private long heartbeat;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code IServerDataForGraphQL} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(IServerDataForGraphQL instance) {
            Objects.requireNonNull(instance, "instance");
            numericId(instance.numericId());
            name(instance.name());
            type(instance.type());
            heartbeat(instance.heartbeat());
            return this;
        }

        /**
         * Initializes the value for the {@link IServerDataForGraphQL#numericId() numericId} attribute.
         * @param numericId The value for numericId 
         * @return {@code this} builder for chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder numericId(int numericId) {
            this.numericId = numericId;
            initBits &= ~INIT_BIT_NUMERIC_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link IServerDataForGraphQL#name() name} attribute.
         * @param name The value for name 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder name(String name) {
            this.name = Objects.requireNonNull(name, "name");
            initBits &= ~INIT_BIT_NAME;
            return this;
        }

        /**
         * Initializes the value for the {@link IServerDataForGraphQL#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder type(ServerTypeEnum type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link IServerDataForGraphQL#heartbeat() heartbeat} attribute.
         * @param heartbeat The value for heartbeat 
         * @return {@code this} builder for chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder heartbeat(long heartbeat) {
            this.heartbeat = heartbeat;
            initBits &= ~INIT_BIT_HEARTBEAT;
            return this;
        }

        /**
         * Builds a new {@link ServerDataForGraphQL ServerDataForGraphQL}.
         * @return An immutable instance of ServerDataForGraphQL
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ServerDataForGraphQL build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ServerDataForGraphQL(numericId, name, type, heartbeat);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_NUMERIC_ID) != 0) attributes.add("numericId");
            if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_HEARTBEAT) != 0) attributes.add("heartbeat");
            return "Cannot build ServerDataForGraphQL, some of required attributes are not set " + attributes;
        }
    }
}
