package de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.ICreateColumnInput;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert", generator = "Immutables")
@Immutable
public final class SetDeviceListColumnAssignmentsInputColumnUpsert
        implements ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert {
    @Nullable
    private final String columnId;

    private final EDeviceListColumnType type;

    private final ICreateColumnInput createColumnInput;

    private SetDeviceListColumnAssignmentsInputColumnUpsert(@Nullable final String columnId,
                                                            final EDeviceListColumnType type,
                                                            final ICreateColumnInput createColumnInput) {
        this.columnId = columnId;
        this.type = type;
        this.createColumnInput = createColumnInput;
    }

    /**
     * This optional column id describes which column shall be reused.
     * NOTE If this is present, then the column will be /updated/ by the given
     * value of {@link #createColumnInput}.
     */
    @Override
    public Optional<String> columnId() {
        return Optional.ofNullable(this.columnId);
    }

    /**
     * The type of the column to be created/updated.
     */
    @Override
    public EDeviceListColumnType type() {
        return this.type;
    }

    /**
     * The value used to create or update a column.
     */
    @Override
    public ICreateColumnInput createColumnInput() {
        return this.createColumnInput;
    }

    public final SetDeviceListColumnAssignmentsInputColumnUpsert withColumnId(final String value) {
        final String newValue = Objects.requireNonNull(value, "columnId");
        if (Objects.equals(this.columnId, newValue)) {
            return this;
        }
        return new SetDeviceListColumnAssignmentsInputColumnUpsert(newValue, this.type, this.createColumnInput);
    }

    public final SetDeviceListColumnAssignmentsInputColumnUpsert withColumnId(final Optional<String> optional) {
        final String value = optional.orElse(null);
        if (Objects.equals(this.columnId, value)) {
            return this;
        }
        return new SetDeviceListColumnAssignmentsInputColumnUpsert(value, this.type, this.createColumnInput);
    }

    public final SetDeviceListColumnAssignmentsInputColumnUpsert withType(final EDeviceListColumnType value) {
        final EDeviceListColumnType newValue = Objects.requireNonNull(value, "type");
        if (this.type == newValue) {
            return this;
        }
        return new SetDeviceListColumnAssignmentsInputColumnUpsert(this.columnId, newValue, this.createColumnInput);
    }

    public final SetDeviceListColumnAssignmentsInputColumnUpsert withCreateColumnInput(final ICreateColumnInput value) {
        if (this.createColumnInput == value) {
            return this;
        }
        final ICreateColumnInput newValue = Objects.requireNonNull(value, "createColumnInput");
        return new SetDeviceListColumnAssignmentsInputColumnUpsert(this.columnId, this.type, newValue);
    }

    @Override
    public boolean equals(@Nullable final Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof SetDeviceListColumnAssignmentsInputColumnUpsert
                && this.equalTo(0, (SetDeviceListColumnAssignmentsInputColumnUpsert) another);
    }

    private boolean equalTo(final int synthetic, final SetDeviceListColumnAssignmentsInputColumnUpsert another) {
        return Objects.equals(this.columnId, another.columnId)
                && this.type.equals(another.type)
                && this.createColumnInput.equals(another.createColumnInput);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.columnId);
        h += (h << 5) + this.type.hashCode();
        h += (h << 5) + this.createColumnInput.hashCode();
        return h;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("SetDeviceListColumnAssignmentsInputColumnUpsert{");
        if (this.columnId != null) {
            builder.append("columnId=").append(this.columnId);
        }
        // 48 is the length of the prefix; a separator is only needed after a preceding attribute
        if (builder.length() > 48) {
            builder.append(", ");
        }
        builder.append("type=").append(this.type);
        builder.append(", ");
        builder.append("createColumnInput=").append(this.createColumnInput);
        return builder.append("}").toString();
    }

    public static SetDeviceListColumnAssignmentsInputColumnUpsert copyOf(
            final ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert instance) {
        if (instance instanceof SetDeviceListColumnAssignmentsInputColumnUpsert) {
            return (SetDeviceListColumnAssignmentsInputColumnUpsert) instance;
        }
        return builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_TYPE = 1L;

        private static final long INIT_BIT_CREATE_COLUMN_INPUT = 2L;

        private long initBits = 3L;

        @Nullable
        private String columnId;

        @Nullable
        private EDeviceListColumnType type;

        @Nullable
        private ICreateColumnInput createColumnInput;

        private Builder() {}

        @CanIgnoreReturnValue
        public final Builder from(
                final ISetDeviceListColumnAssignmentsInput.ISetDeviceListColumnAssignmentsInputColumnUpsert instance) {
            Objects.requireNonNull(instance, "instance");
            final Optional<String> columnIdOptional = instance.columnId();
            if (columnIdOptional.isPresent()) {
                this.columnId(columnIdOptional);
            }
            this.type(instance.type());
            this.createColumnInput(instance.createColumnInput());
            return this;
        }

        @CanIgnoreReturnValue
        public final Builder columnId(final String columnId) {
            this.columnId = Objects.requireNonNull(columnId, "columnId");
            return this;
        }

        @CanIgnoreReturnValue
        public final Builder columnId(final Optional<String> columnId) {
            this.columnId = columnId.orElse(null);
            return this;
        }

        @CanIgnoreReturnValue
        public final Builder type(final EDeviceListColumnType type) {
            this.type = Objects.requireNonNull(type, "type");
            this.initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        @CanIgnoreReturnValue
        public final Builder createColumnInput(final ICreateColumnInput createColumnInput) {
            this.createColumnInput = Objects.requireNonNull(createColumnInput, "createColumnInput");
            this.initBits &= ~INIT_BIT_CREATE_COLUMN_INPUT;
            return this;
        }

        public SetDeviceListColumnAssignmentsInputColumnUpsert build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            }
            return new SetDeviceListColumnAssignmentsInputColumnUpsert(this.columnId, this.type, this.createColumnInput);
        }

        private String formatRequiredAttributesMessage() {
            final List<String> attributes = new ArrayList<>();
            if ((this.initBits & INIT_BIT_TYPE) != 0L) {
                attributes.add("type");
            }
            if ((this.initBits & INIT_BIT_CREATE_COLUMN_INPUT) != 0L) {
                attributes.add("createColumnInput");
            }
            return "Cannot build SetDeviceListColumnAssignmentsInputColumnUpsert, some of required attributes are not set "
                    + attributes;
        }
    }
}
