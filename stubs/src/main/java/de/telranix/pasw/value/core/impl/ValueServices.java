// Stand-in for the GridVis platform: the services of the value model (importers, legacy bridges, name formatters, the
// default order, tariff and time period tags). Names, units, categories and types come from values.csv (see Values).
package de.telranix.pasw.value.core.impl;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.tm.core.api.tag.ITimePeriodTag;
import de.telranix.pasw.tm.core.api.tag.factory.ITimePeriodTagFactory;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.IEnergyCalcMode;
import de.telranix.pasw.value.core.api.tag.ITag;
import de.telranix.pasw.value.core.api.tag.ITariff;
import de.telranix.pasw.value.core.api.tag.IType;
import de.telranix.pasw.value.core.api.tag.factory.ITariffFactory;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeIValueToLegacyValues;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeValueTypeToIValue;
import de.telranix.pasw.value.core.legacy.importer.IImportValuesToIValue;
import de.telranix.pasw.value.core.relation.IValueComparatorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

@ServiceProviders({
    @ServiceProvider(service = IImportValuesToIValue.class),
    @ServiceProvider(service = IBridgeValueTypeToIValue.class),
    @ServiceProvider(service = IBridgeIValueToLegacyValues.class),
    @ServiceProvider(service = IValueNameFormatterFactory.class),
    @ServiceProvider(service = IValueComparatorFactory.class),
    @ServiceProvider(service = ITariffFactory.class),
    @ServiceProvider(service = ITimePeriodTagFactory.class)
})
public class ValueServices implements IImportValuesToIValue, IBridgeValueTypeToIValue, IBridgeIValueToLegacyValues,
        IValueNameFormatterFactory, IValueComparatorFactory, ITariffFactory, ITimePeriodTagFactory {

    public static final ValueServices INSTANCE = new ValueServices();

    private static final ThreadLocal<Boolean> INCOMPATIBILITY_ALLOWED = ThreadLocal.withInitial(() -> false);

    @Override
    public IValue importByName(final String valueName) {
        final Values values = Values.valueOf(valueName);
        final List<ITag> tags = new ArrayList<>();
        values.getCategories().forEach(c -> tags.add(new Tags.Category(c)));
        tags.add(new Tags.CalcMode(IEnergyCalcMode.Mode.valueOf(values.getEnergyCalcMode())));
        return new StandInValue(values.name(), Optional.of(values.getUnit()).filter(u -> !u.isEmpty()), List.copyOf(tags));
    }

    @Override
    public IValue importByValueType(final ValueType valueType) {
        final IValue value = importByName(valueType.getValue().name());
        final List<ITag> tags = new ArrayList<>(value.getTags());
        if (valueType.getType() != null) {
            tags.add(new Tags.Type(valueType.getType().name()));
        }
        valueType.getContent().filter(IDevice.class::isInstance).ifPresent(device -> tags.add(new Tags.Device((IDevice) device)));
        return new StandInValue(value.getName(), value.getSymbol(), List.copyOf(tags));
    }

    @Override
    public Optional<Values> getValues(final IValue value) {
        try {
            return Optional.of(Values.valueOf(value.getName()));
        } catch (final IllegalArgumentException ex) {
            return Optional.empty();
        }
    }

    @Override
    public Optional<ValueType> getValueType(final IValue value) {
        final Optional<Types> type = value.lookup(IType.class).map(IType::getName)
                .flatMap(name -> Arrays.stream(Types.values()).filter(t -> t.name().equals(name)).findFirst());
        if (type.isEmpty() && !INCOMPATIBILITY_ALLOWED.get()) {
            return Optional.empty();
        }
        return getValues(value).map(values -> ValueType.valueOf(values, type.orElse(null)));
    }

    @Override
    public <T> Optional<T> allowValueTypeIncompatibility(final Supplier<Optional<T>> conversion) {
        INCOMPATIBILITY_ALLOWED.set(true);
        try {
            return conversion.get();
        } finally {
            INCOMPATIBILITY_ALLOWED.set(false);
        }
    }

    @Override
    public IValueNameFormatter forType(final Style style) {
        return new IValueNameFormatter() {
            @Override
            public String format(final IValue value) {
                return value.lookup(IType.class).map(this::format).orElse("");
            }

            @Override
            public String format(final IType type) {
                final String name = type.getName().replaceFirst("^SUM1(\\d)$", "Sum L1-L$1");
                return style == Style.Long && name.matches("L\\d") ? "Phase " + name : name;
            }
        };
    }

    @Override
    public IValueNameFormatter forValue(final Style style) {
        return new IValueNameFormatter() {
            @Override
            public String format(final IValue value) {
                return getValues(value).map(v -> v.getDisplayName(style.ordinal())).orElse(value.getName());
            }

            @Override
            public String format(final IType type) {
                return type.getName();
            }
        };
    }

    @Override
    public IValueNameFormatter forValueType(final Style valueStyle, final Style typeStyle) {
        return new IValueNameFormatter() {
            @Override
            public String format(final IValue value) {
                return (forValue(valueStyle).format(value) + " " + forType(typeStyle).format(value)).trim();
            }

            @Override
            public String format(final IType type) {
                return forType(typeStyle).format(type);
            }
        };
    }

    @Override
    public Comparator<IValue> getDefault() {
        return Comparator.comparing(IValue::getComparableString).thenComparing(v -> v.getTags().toString());
    }

    @Override
    public ITariff byIndex(final int index) {
        return new Tags.Tariff(index);
    }

    @Override
    public ITimePeriodTag of(final String timePeriodId) {
        return new Tags.TimePeriod(timePeriodId);
    }
}
