// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Consumer<Object>> handlers = new ArrayList<Consumer<Object>>();
	// each @EventHandler method gets the events of its parameter's type, in the order of registration
	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if(method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						}catch(InvocationTargetException e) {
							throw new RuntimeException(e.getCause());
						}catch(IllegalAccessException e) {
							throw new RuntimeException(e);
						}
					}
				});
			}
		}
	}
	public void callEvent(Object event) {
		for(Consumer<Object> handler : handlers) {
			// A handler's exception reaches the caller here, whereas Bukkit logs it and goes on.
			handler.accept(event);
		}
	}
}
