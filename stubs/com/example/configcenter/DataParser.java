// Replacement of the config centre's parser contract: turns the key -> value config map into a typed config.
package com.example.configcenter;

import java.util.Map;

public interface DataParser<T> {
    T parse(Map<String, String> map);
}
