/*
 * Wraps a unit list plus a name index built once in the constructor, and answers lookups by
 * position, name or predicate as Result2 values. Later list changes never reach the index, so
 * getByName and hasDebugInfo see only the units present at construction.
 */
package elf;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import base.Errors;
import base.Predicate;
import base.Result2;

import collect.IterableUtils;

public class DwarfUnits {
    public static final String DEBUG_INFO = ".debug_info";
    public static final String DEBUG_ABBREV = ".debug_abbrev";
    public static final String DEBUG_STR = ".debug_str";
    public static final String DEBUG_RANGES = ".debug_ranges";
    public static final String DEBUG_LINE = ".debug_line";

    public final List<DwarfUnit> units;
    public final Map<String, DwarfUnit> unitsByName;

    public DwarfUnits(final List<DwarfUnit> units) {
        this.units = units;
        this.unitsByName = indexByName(units);
    }

    public static Map<String, DwarfUnit> indexByName(final List<DwarfUnit> units) {
        final Map<String, DwarfUnit> byName = new LinkedHashMap<>();
        for (final DwarfUnit unit : units) {
            // On duplicate names the later unit replaces the earlier one, while the key keeps its
            // first insertion position.
            byName.put(unit.name, unit);
        }
        return byName;
    }

    public Result2<DwarfUnit> filter(final Predicate<DwarfUnit> predicate) {
        return IterableUtils.tryFind(this.units, predicate);
    }

    public Result2<DwarfUnit> getAt(final int index) {
        // An index such as 3 on a three-unit list gets the absence result rather than an
        // exception.
        if (index >= 0 && index < this.units.size()) {
            return Result2.of(this.units.get(index));
        }
        return (Result2<DwarfUnit>) (Result2) Errors.ABSENT;
    }

    public Result2<DwarfUnit> getByName(final String name) {
        return Result2.fromNullable(this.unitsByName.get(name));
    }

    public List<DwarfUnit> getUnits() {
        return units;
    }

    public boolean hasDebugInfo() {
        return getByName(DEBUG_INFO).isPresent();
    }
}
