/*
 * Gathers the DWARF debug sections, looked up by name, into one immutable holder, and fails as a
 * whole when any required section is missing.
 */
package elf;

import result.Errors;
import result.Result;
import result.Success;

public class DwarfSections {
	
	public final DwarfUnit info;
	public final DwarfUnit abbrev;
	public final DwarfUnit str;
	public final DwarfUnit ranges;
	public final DwarfUnit line;

	/**
	 * Parameters take line before ranges, unlike the field order, so positional callers must pass
	 * them in that order.
	 */
	public DwarfSections(DwarfUnit info, DwarfUnit abbrev, DwarfUnit str, DwarfUnit line, DwarfUnit ranges) {
		this.info = info;
		this.abbrev = abbrev;
		this.str = str;
		this.ranges = ranges;
		this.line = line;
	}

	/**
	 * Succeeds only when info, abbrev, str and line all resolve. A missing ranges section is
	 * stored as null, so readers of ranges must check for null.
	 */
	public static Result<DwarfSections> load(DwarfUnits dwarfUnits) {
		var info = dwarfUnits.getByName(DwarfUnits.DEBUG_INFO);
		var abbrev = dwarfUnits.getByName(DwarfUnits.DEBUG_ABBREV);
		var str = dwarfUnits.getByName(DwarfUnits.DEBUG_STR);
		var ranges = dwarfUnits.getByName(DwarfUnits.DEBUG_RANGES);
		var line = dwarfUnits.getByName(DwarfUnits.DEBUG_LINE);
		if (info.isSuccess() && abbrev.isSuccess() && str.isSuccess() && line.isSuccess()) {
			// .debug_ranges is optional
			var sections = new DwarfSections(info.getValue(), abbrev.getValue(), str.getValue(), line.getValue(), ranges.getValueOrNull());
			return new Success<>(sections);
		} else {
			// the shared error result is untyped, so it is cast to this result type
			return (Result<DwarfSections>) (Result) Errors.UNSUPPORTED;
		}
	}

}
