package com.syviren.build.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Looks beans up by name for code that is not wired by Spring itself.
 */
@Component
public class SpringUtil implements ApplicationContextAware {

    /**
     * Static so code outside Spring can reach it; null until Spring has created this bean.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    public static <T> T getBean(String name, Class<T> type) {
        // Fails when called before the context is set, or when no bean has this name and type.
        return applicationContext.getBean(name, type);
    }
}
