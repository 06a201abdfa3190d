package app.symbols;

import java.io.File;
import java.io.IOException;

/**
 * Класс-загрузчик символов для Breakpad
 */
public class BreakpadSymbolUploader extends app.upload.SymbolFileUploader {
	/**
	 * Формат URL для загрузки символов
	 */
	public static final String uploadUrlFormat = "%s/v1/project/-/app/%s/upload/breakpad/%s";

	public BreakpadSymbolUploader() {
		// The format takes three %s values in order: a base, the app value, then the last path
		// segment.
		super(uploadUrlFormat);
	}
	
	/**
	 * Получить идентификатор из Breakpad-файла: из записи INFO, а если её нет,
	 * идентификатор модуля из записи MODULE.
	 *
	 * @param file      файл, идентификатор которого нужно определить
	 * @return          идентификатор из записи INFO или, если она не найдена, идентификатор модуля.
	 * @throws IOException ошибка ввода/вывода
	 */
	@Override
	public String resolveId(File file) throws IOException {
		final BreakpadFile breakpadFile = BreakpadFile.parse(file);
		// A missing INFO record is not an error: a warning is logged and the MODULE ID is returned
		// instead.
		if (breakpadFile.info == null) {
			app.log.Logger.warn("Could not find valid INFO record for Breakpad file. Using MODULE ID instead.");
			return breakpadFile.moduleId;
		}

		return breakpadFile.info;
	}
}
