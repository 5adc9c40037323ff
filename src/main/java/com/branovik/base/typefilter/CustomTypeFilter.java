package com.branovik.base.typefilter;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Component-scan exclude filter: leaves out the @SpringBootApplication classes (other modules'
 * start classes) that the wide com.branovik.* scan finds; the started one is registered anyway.
 */
public class CustomTypeFilter implements TypeFilter {

	@Override
	public boolean match(MetadataReader metadataReader, MetadataReaderFactory metadataReaderFactory) {
		return metadataReader.getAnnotationMetadata().hasAnnotation(SpringBootApplication.class.getName());
	}
}
