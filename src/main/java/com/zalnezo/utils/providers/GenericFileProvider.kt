/*
 * Inherits all FileProvider behaviour unchanged under its own class name.
 */
package com.zalnezo.utils.providers

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
