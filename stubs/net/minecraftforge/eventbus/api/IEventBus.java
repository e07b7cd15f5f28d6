// Stand-in for Forge's IEventBus: calls each listener whose event type the posted event is of.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Listener<?>> listeners = new ArrayList<>();

	public <E> void addListener(Class<E> type, Consumer<E> listener) {
		listeners.add(new Listener<>(type, listener));
	}

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
				addListener(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(e);
					}
				});
		}
	}

	/**
	 * Runs listeners in the order they were added, with no priorities or cancellation result,
	 * unlike Forge's post.
	 */
	public void post(Object event) {
		for (Listener<?> listener : listeners)
			listener.accept(event);
	}

	private record Listener<E>(Class<E> type, Consumer<E> listener) {
		void accept(Object event) {
			if (type.isInstance(event))
				listener.accept(type.cast(event));
		}
	}
}
