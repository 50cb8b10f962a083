// Stand-in for the GridVis platform: a GridVis project; its services are in its lookup.
package de.telranix.pasw.project.api;

import org.netbeans.api.project.Project;

public interface IProject extends Project {
}
