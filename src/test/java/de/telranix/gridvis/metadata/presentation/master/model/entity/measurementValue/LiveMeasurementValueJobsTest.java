/*
 * Subscribes over a GraphQL WebSocket and checks that successive messages carry different
 * readings. Each test opens its own tester, collects messages within a twenty-second limit,
 * asserts on them and closes the session with stop().
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.WebSocketGraphQlTester;
import org.springframework.web.reactive.socket.client.ReactorNettyWebSocketClient;

import reactor.core.publisher.Flux;
import reactor.util.function.Tuple2;

/** Live values of the seeded device Main/1 over WebSocket: each subscription takes two readings and is then cancelled. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LiveMeasurementValueJobsTest extends GraphQlTestSupport {

    /**
     * Connects to the graphql-ws endpoint on the port of the running server, sending HTTP Basic
     * credentials in the handshake headers.
     */
    private WebSocketGraphQlTester webSocket() {
        return WebSocketGraphQlTester.builder(URI.create("ws://localhost:" + port + "/graphql-ws"), new ReactorNettyWebSocketClient())
                .headers(headers -> headers.setBasicAuth("admin", "admin")).build();
    }

    @Test
    void receivesChangingReadingsOfTwoValues() {
        final WebSocketGraphQlTester tester = webSocket();
        // Only messages carrying both requested values count. take(2) cancels the subscription
        // after the second such message, and block throws if two have not arrived within twenty
        // seconds.
        final List<List> readings = tester.document("subscription { onLiveMeasurementValuesChanged(input: {criteria: ["
                        + "{deviceId: \"Main/1\", valueId: \"Voltage\", typeId: \"L1\"}, {deviceId: \"Main/1\", valueId: \"ActiveEnergyConsumed\", typeId: \"SUM13\"}]}) "
                        + "{ results { valueId value emergedAt } } }").executeSubscription()
                .toFlux("onLiveMeasurementValuesChanged.results", List.class).filter(results -> results.size() == 2).take(2)
                .collectList().block(Duration.ofSeconds(20));
        assertThat(readings).hasSize(2);
        // The two result lists must differ, so a stream that repeated an identical reading would
        // fail here.
        assertThat(readings.get(0)).isNotEqualTo(readings.get(1));
        tester.stop().block();
    }

    @Test
    void receivesChangingReadingsOfOneValue() {
        final WebSocketGraphQlTester tester = webSocket();
        final List<Map> readings = tester.document("subscription { onLiveMeasurementValueChanged(input: {criterion: "
                        + "{deviceId: \"Main/1\", valueId: \"Current\", typeId: \"L2\"}}) { result { value emergedAt measurementValueType { unit } } } }")
                .executeSubscription().toFlux("onLiveMeasurementValueChanged.result", Map.class).take(2).collectList().block(Duration.ofSeconds(20));
        // Distinct emergedAt values show the two messages are separate readings, and the unit of
        // the Current value must be A in every message.
        assertThat(readings).extracting(r -> r.get("emergedAt")).doesNotHaveDuplicates();
        assertThat(readings).extracting(r -> ((Map) r.get("measurementValueType")).get("unit")).containsOnly("A");
        tester.stop().block();
    }

    @Test
    void receivesChangingReadingsOfTheDeprecatedOnlineValue() {
        final WebSocketGraphQlTester tester = webSocket();
        // Messages with a null value are skipped before counting, so two readings with a value and
        // distinct times must arrive within the limit.
        final List<Map> readings = tester.document("subscription { MeasurementOnlineValue(projectName: \"Main\", deviceId: 1, valueId: \"PowerActive\", "
                        + "typeId: \"L3\") { id time value } }")
                .executeSubscription().toFlux("MeasurementOnlineValue", Map.class).filter(r -> r.get("value") != null).take(2).collectList().block(Duration.ofSeconds(20));
        assertThat(readings).extracting(r -> r.get("time")).doesNotHaveDuplicates();
        tester.stop().block();
    }

    @Test
    void publishesChangedOnlineValuesToEachOfTwoSubscriptions() {
        final WebSocketGraphQlTester tester = webSocket();
        final String document = "subscription { MeasurementOnlineValue(projectName: \"Main\", deviceId: 1, valueId: \"Current\", typeId: \"L3\", "
                + "isOnlyPublishingChangedValues: true) { time value } }";
        // Both subscriptions share one tester. zip pairs the n-th value of each stream, so two
        // pairs need two non-null readings on each subscription before block times out.
        final List<Tuple2<Map, Map>> readings = Flux.zip(
                tester.document(document).executeSubscription().toFlux("MeasurementOnlineValue", Map.class).filter(r -> r.get("value") != null),
                tester.document(document).executeSubscription().toFlux("MeasurementOnlineValue", Map.class).filter(r -> r.get("value") != null))
                .take(2).collectList().block(Duration.ofSeconds(20));
        assertThat(readings).hasSize(2);
        tester.stop().block();
    }
}
