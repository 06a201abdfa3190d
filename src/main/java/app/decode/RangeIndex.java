package app.decode;

import java.util.List;
import java.util.TreeMap;

import app.base.Errors;
import app.base.Result2;
import app.base.Success;

/**
 * Класс-индекс для поиска диапазонов {@link Range}
 * Входная коллекция является списком {@link List} диапазонов {@link Range},
 * из которого строится {@link TreeMap} по нижним границам.
 */
public class RangeIndex {
	public TreeMap<Long, Range> ranges = new TreeMap<>();

	/**
	 * Инициализирующий конструктор. Принимает список диапазонов
	 * и заполняет TreeMap {@link RangeIndex#ranges}
	 *
	 * @param initialRanges список диапазонов {@link Range}
	 */
	public RangeIndex(List<Range> initialRanges) {
		for (Range range : initialRanges) {
			// Keyed by start, so a later range with the same start replaces the earlier one.
			ranges.put(range.start, range);
		}
	}

	/**
	 * Находит диапазон с наибольшим ключом, строго меньшим заданного значения
	 * <br/>
	 * Пример: для map {1: "one", 3: "three", 5: "five"} и значения 3 findLower вернёт map.get(1), то есть "one"
	 *
	 * @param value
	 *            искомое значение
	 * @return значение для наибольшего ключа, строго меньшего value, или null, если такого ключа нет
	 */
	public static Range findLower(TreeMap<Long, Range> map, long value) {
		Long lowerKey = map.lowerKey(value);
		return lowerKey != null ? map.get(lowerKey) : null;
	}
	
	/**
	 * Найти диапазон, содержащий заданное значение; если такого нет, возвращается пустой результат.
	 */
	public Result2<Range> find(long keyValue) {
		final Range range;
		// An exact start match wins; otherwise only the nearest range starting below the value is
		// tried. With 1..10 and 5..6, the value 8 tests only 5..6 and gets NONE.
		if(ranges.containsKey(keyValue)) {
			range = ranges.get(keyValue);
		} else {
			range = findLower(ranges, keyValue);
		}
		
		if(range == null) {
			// Errors.NONE is shared across element types, hence the raw double cast.
			return (Result2<Range>) (Result2) Errors.NONE;
		}
		
		if (range.contains(keyValue)) {
			return new Success<>(range);
		}
		
		// A value past the candidate's end, such as 12 after 1..10, falls in a gap.
		return (Result2<Range>) (Result2) Errors.NONE;
	}
}
